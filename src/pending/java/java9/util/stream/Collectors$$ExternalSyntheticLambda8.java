package java9.util.stream;

import java9.util.DoubleSummaryStatistics;
import java9.util.function.BiConsumer;
import java9.util.function.BinaryOperator;
import java9.util.function.ToDoubleFunction;

/**
 * One capturing BiConsumer class shared by several collector lambdas; the
 * class id selects the body and {@code f$0} holds the captured function.
 */
public final class Collectors$$ExternalSyntheticLambda8 implements BiConsumer {
    public final int $r8$classId;
    /**
     * Set at construction and never reassigned; its type is checked only when accept casts it.
     */
    public final Object f$0;

    public Collectors$$ExternalSyntheticLambda8(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java9.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer biConsumer) {
        // No id is handled here, so the inherited default always applies.
        switch (this.$r8$classId) {
        }
        return BiConsumer.super.andThen(biConsumer);
    }

    @Override // java9.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            // Cases 0 and 1 both write into a double array through the mapping function; the
            // helpers decide which slots are used.
            case 0:
                Collectors.$r8$lambda$tVmSDephTEwklp622eUUikYPskM((ToDoubleFunction) this.f$0, (double[]) obj, obj2);
                return;
            case 1:
                Collectors.$r8$lambda$KIfolcotgM___z5km5pZ230TM1g((ToDoubleFunction) this.f$0, (double[]) obj, obj2);
                return;
            case 2:
                Collectors.$r8$lambda$njgmSlgHsDAF5Safup9jZ9bVw9E((ToDoubleFunction) this.f$0, (DoubleSummaryStatistics) obj, obj2);
                return;
            // Ids other than 0 to 2, including negative ones, reach this body, so a mismatched f$0
            // fails the cast here.
            default:
                Collectors.$r8$lambda$21OILRfZMNkVNDRw8yg2aOxk8B0((BinaryOperator) this.f$0, (Object[]) obj, obj2);
                return;
        }
    }
}
