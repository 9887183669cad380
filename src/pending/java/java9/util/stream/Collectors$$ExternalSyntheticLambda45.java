/*
 * BiConsumer holding two Functions and a BinaryOperator, which it hands, with the container and
 * element, to one of two static Collectors methods. Id 0 treats the container as a ConcurrentMap,
 * and any other id treats it as a Map. Both branches pass the three captured values in constructor
 * order.
 */
package java9.util.stream;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;

public final class Collectors$$ExternalSyntheticLambda45 implements BiConsumer {
    public final int $r8$classId;
    public final Function f$0;
    public final Function f$1;
    public final BinaryOperator f$2;

    /**
     * typeId is stored without a range check; only 0 selects the ConcurrentMap branch.
     */
    public Collectors$$ExternalSyntheticLambda45(Function function, Function function2, BinaryOperator binaryOperator, int typeId) {
        this.$r8$classId = typeId;
        this.f$0 = function;
        this.f$1 = function2;
        this.f$2 = binaryOperator;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Collectors.$r8$lambda$7CeLm6IgDavdAKGXlQoHz6zXO2M(this.f$0, this.f$1, this.f$2, (ConcurrentMap) obj, obj2);
                return;
            default:
                Collectors.$r8$lambda$GR2AQCr5BGXvZwdCWw1JS2uwiSM(this.f$0, this.f$1, this.f$2, (Map) obj, obj2);
                return;
        }
    }

    /**
     * Default interface composition, the same for both ids.
     */
    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        int i = this.$r8$classId;
        return BiConsumer.super.andThen(biConsumer);
    }
}
