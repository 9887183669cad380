/*
 * BiConsumer that captures a Function, a Supplier and a BiConsumer and forwards them, with the
 * container and element it receives, to one of three static Collectors methods chosen by
 * $r8$classId. Id 0 expects a Map as the container. Ids 1 and 2 both expect a ConcurrentMap but
 * call different methods.
 */
package java9.util.stream;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import java9.util.function.BiConsumer;
import java9.util.function.Function;
import java9.util.function.Supplier;

public final class Collectors$$ExternalSyntheticLambda19 implements BiConsumer {
    public final int $r8$classId;
    public final Function f$0;
    public final Supplier f$1;
    public final BiConsumer f$2;

    /**
     * typeId is stored without a range check; every value other than 0 and 1 reaches the default
     * branch.
     */
    public Collectors$$ExternalSyntheticLambda19(Function function, Supplier supplier, BiConsumer biConsumer, int typeId) {
        this.$r8$classId = typeId;
        this.f$0 = function;
        this.f$1 = supplier;
        this.f$2 = biConsumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Collectors.$r8$lambda$0iMQ87wZdoexlU4nXPZEleeFANA(this.f$0, this.f$1, this.f$2, (Map) obj, obj2);
                return;
            case 1:
                Collectors.$r8$lambda$wHAldGdAW9SoZSWYi_C294FgAWM(this.f$0, this.f$1, this.f$2, (ConcurrentMap) obj, obj2);
                return;
            default:
                Collectors.$r8$lambda$XicUn0VolbIs5I_Fxjj926omJy0(this.f$0, this.f$1, this.f$2, (ConcurrentMap) obj, obj2);
                return;
        }
    }

    /**
     * Uses the interface's default andThen, independent of $r8$classId.
     */
    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        int i = this.$r8$classId;
        return BiConsumer.super.andThen(biConsumer);
    }
}
