/*
 * Supplier whose get result comes from a static helper chosen by $r8$classId. The captured object
 * is passed uncast for id 0, and otherwise cast to AbstractPipeline, Spliterator, Collector or
 * BinaryOperator. Ids 1 and 2 use AbstractPipeline helpers; the others use Collectors.
 */
package java9.util.stream;

import java9.util.Spliterator;
import java9.util.function.BinaryOperator;
import java9.util.function.Supplier;

public final class Collectors$$ExternalSyntheticLambda6 implements Supplier {
    public final int $r8$classId;
    /**
     * Held as Object because the type it must have changes with the id; a mismatch surfaces as a
     * ClassCastException in get.
     */
    public final Object f$0;

    public Collectors$$ExternalSyntheticLambda6(int typeId, Object obj) {
        this.$r8$classId = typeId;
        this.f$0 = obj;
    }

    @Override
    public final Object get() {
        switch (this.$r8$classId) {
            case 0:
                return Collectors.$r8$lambda$BazgNqeHXrQfgYt_sQtbYEld82k(this.f$0);
            case 1:
                return AbstractPipeline.$r8$lambda$1NXfaXCO1a6WOSEuKd88uRzWHeI((AbstractPipeline) this.f$0);
            case 2:
                return AbstractPipeline.$r8$lambda$cbkbmJCfmoZLotKCdsAz__Rnzns((Spliterator) this.f$0);
            case 3:
                return Collectors.$r8$lambda$2eMtxmtnEM2nGM2Oq2E5kMBs1RE((Collector) this.f$0);
            // Every id other than 0 to 3 treats the captured object as a BinaryOperator.
            default:
                return Collectors.$r8$lambda$iCHBk0ZBBFoH6AQiVI0MYLKQw1Q((BinaryOperator) this.f$0);
        }
    }
}
