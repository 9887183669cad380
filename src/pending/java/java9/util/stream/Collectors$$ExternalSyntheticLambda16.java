/*
 * Turns two captured functions into a BiConsumer whose branch is fixed by which constructor ran.
 * The (BinaryOperator, Function) constructor sets id 0, and accept then treats its first argument
 * as an Object[] accumulator. The (Function, Function) constructor sets id 1, and accept treats
 * the first argument as a Map.
 */
package java9.util.stream;

import java.util.Map;

import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;

public final class Collectors$$ExternalSyntheticLambda16 implements BiConsumer {
    public final int $r8$classId;
    /**
     * Typed Object because it holds a BinaryOperator for id 0 and a Function for id 1; accept
     * casts it back to match.
     */
    public final Object f$0;
    public final Function f$1;

    public Collectors$$ExternalSyntheticLambda16(BinaryOperator binaryOperator, Function function) {
        this.$r8$classId = 0;
        this.f$0 = binaryOperator;
        this.f$1 = function;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Object[] accumulator = (Object[]) obj;
                Collectors.$r8$lambda$iZE23l_Z_eY4dvLxs2c94yjDbrw((BinaryOperator) this.f$0, this.f$1, accumulator, obj2);
                return;
            default:
                Map map = (Map) obj;
                Collectors.$r8$lambda$_cY9i22N0eA_MHzkIJqqXw_xaxM(this.f$1, (Function) this.f$0, map, obj2);
                return;
        }
    }

    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        int i = this.$r8$classId;
        return BiConsumer.super.andThen(biConsumer);
    }

    /**
     * The first Function goes into f$1 and the second into f$0; the Map branch passes f$1 before
     * f$0, so the helper receives them in the caller's order.
     */
    public Collectors$$ExternalSyntheticLambda16(Function function, Function function2) {
        this.$r8$classId = 1;
        this.f$1 = function;
        this.f$0 = function2;
    }
}
