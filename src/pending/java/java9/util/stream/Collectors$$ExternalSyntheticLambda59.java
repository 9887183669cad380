/*
 * BiFunction that carries a single Function and passes it with both arguments, uncast, to one of
 * two static Collectors methods chosen by $r8$classId. Id 0 picks the first method, and any other
 * id picks the second. The helper's return value is returned as is.
 */
package java9.util.stream;

import java9.util.function.BiFunction;
import java9.util.function.Function;

public final class Collectors$$ExternalSyntheticLambda59 implements BiFunction {
    public final int $r8$classId;
    public final Function f$0;

    public Collectors$$ExternalSyntheticLambda59(Function function, int typeId) {
        this.$r8$classId = typeId;
        this.f$0 = function;
    }

    /**
     * Default interface composition, unaffected by the id.
     */
    @Override
    public final BiFunction andThen(Function function) {
        int i = this.$r8$classId;
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return Collectors.$r8$lambda$nyjv2d75c2pl29idBO6HAbcMTPE(this.f$0, obj, obj2);
            default:
                return Collectors.$r8$lambda$H6j13AvzkpVCwKs5Thnhf4du2yo(this.f$0, obj, obj2);
        }
    }
}
