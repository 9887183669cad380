/*
 * Function that carries one Supplier and, depending on $r8$classId, passes it with the input to
 * one of three static Collectors methods, returning their result unchanged. The input is never
 * cast, so any object reaches the chosen method.
 */
package java9.util.stream;

import java9.util.function.Function;
import java9.util.function.Supplier;

public final class Collectors$$ExternalSyntheticLambda5 implements Function {
    public final int $r8$classId;
    public final Supplier f$0;

    public Collectors$$ExternalSyntheticLambda5(Supplier supplier, int typeId) {
        this.$r8$classId = typeId;
        this.f$0 = supplier;
    }

    @Override
    public final Function andThen(Function function) {
        int i = this.$r8$classId;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 and 1 are matched explicitly; every other id uses the third method.
        switch (this.$r8$classId) {
            case 0:
                return Collectors.$r8$lambda$jqurT1rPfDIVR38UosK1eVaAK4E(this.f$0, obj);
            case 1:
                return Collectors.$r8$lambda$osd_BNziJbV65E61dxuFETkNp8U(this.f$0, obj);
            default:
                return Collectors.$r8$lambda$kZdNkQbJVDoqiFp13S5fTp_MGe4(this.f$0, obj);
        }
    }

    /**
     * Default interface composition; the id has no effect.
     */
    @Override
    public final Function compose(Function function) {
        int i = this.$r8$classId;
        return Function.super.compose(function);
    }
}
