/*
 * Wraps one BinaryOperator in a merge function whose behaviour is fixed by $r8$classId at
 * construction. apply casts both operands to ConcurrentMap, Collectors.Partition, Object[] or Map,
 * and passes them with the stored operator to the matching static Collectors method, returning its
 * result. Only final fields are read, so repeated calls on one instance depend only on their
 * arguments.
 */
package java9.util.stream;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import java9.util.function.BiFunction;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;

public final class Collectors$$ExternalSyntheticLambda1 implements BinaryOperator {
    /**
     * Selects the branch taken by apply and never changes after construction.
     */
    public final int $r8$classId;
    public final BinaryOperator f$0;

    public Collectors$$ExternalSyntheticLambda1(BinaryOperator binaryOperator, int typeId) {
        this.$r8$classId = typeId;
        this.f$0 = binaryOperator;
    }

    /**
     * Delegates to the interface's default composition; the result is the same for every
     * $r8$classId.
     */
    @Override
    public final BiFunction andThen(Function function) {
        int i = this.$r8$classId;
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Ids 0 to 3 are matched explicitly, and every other id takes the Map branch, so a wrong
        // id shows up as a ClassCastException only when the operands are not Maps.
        switch (this.$r8$classId) {
            case 0:
                return Collectors.$r8$lambda$MFvWoWDJlQgBE8ZCjUv_s0bBgbo(this.f$0, (ConcurrentMap) obj, (ConcurrentMap) obj2);
            case 1:
                return Collectors.$r8$lambda$T_S_T2XrWz5D_R_ymhA_m2vw_4U(this.f$0, (Collectors.Partition) obj, (Collectors.Partition) obj2);
            case 2:
                Object[] result = (Object[]) obj;
                return Collectors.$r8$lambda$nhiaAJVrEH9qJyMzNZO__Fzt2yk(this.f$0, result, (Object[]) obj2);
            case 3:
                Object[] result2 = (Object[]) obj;
                return Collectors.$r8$lambda$_XYWP9k9vELHjzuaVcBAcwROTRk(this.f$0, result2, (Object[]) obj2);
            default:
                return Collectors.$r8$lambda$iSXQ8ibsDfdzq7hMFqrj5WeAhUU(this.f$0, (Map) obj, (Map) obj2);
        }
    }
}
