/*
 * BiConsumer built from a downstream BiConsumer and a Predicate. The (BiConsumer, Predicate)
 * constructor sets id 0, whose accept casts its first argument to Collectors.Partition. The
 * (Predicate, BiConsumer) constructor sets id 1, whose accept passes the container on uncast. Id 0
 * hands the BiConsumer to its helper before the Predicate, and id 1 does the reverse.
 */
package java9.util.stream;

import java9.util.function.BiConsumer;
import java9.util.function.Predicate;

public final class Collectors$$ExternalSyntheticLambda23 implements BiConsumer {
    public final int $r8$classId;
    public final BiConsumer f$0;
    public final Predicate f$1;

    public Collectors$$ExternalSyntheticLambda23(BiConsumer biConsumer, Predicate predicate) {
        this.$r8$classId = 0;
        this.f$0 = biConsumer;
        this.f$1 = predicate;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Collectors.$r8$lambda$4OQQZSVKFzoXSb_ewVigMnOJ85I(this.f$0, this.f$1, (Collectors.Partition) obj, obj2);
                return;
            default:
                Collectors.$r8$lambda$mu1l11JCBExPcfyaz82WQr6kt5o(this.f$1, this.f$0, obj, obj2);
                return;
        }
    }

    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        int i = this.$r8$classId;
        return BiConsumer.super.andThen(biConsumer);
    }

    /**
     * Argument order here selects id 1.
     */
    public Collectors$$ExternalSyntheticLambda23(Predicate predicate, BiConsumer biConsumer) {
        this.$r8$classId = 1;
        this.f$1 = predicate;
        this.f$0 = biConsumer;
    }
}
