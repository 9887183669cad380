/*
 * Combines a Function and a BiConsumer into a BiConsumer that passes both, plus the two accepted
 * values, to one of two static Collectors methods. Constructor parameter order decides the branch:
 * (Function, BiConsumer) sets id 0 and (BiConsumer, Function) sets id 1. Both branches pass the
 * BiConsumer first and the Function second.
 */
package java9.util.stream;

import java9.util.function.BiConsumer;
import java9.util.function.Function;

public final class Collectors$$ExternalSyntheticLambda2 implements BiConsumer {
    public final int $r8$classId;
    public final Function f$0;
    public final BiConsumer f$1;

    public Collectors$$ExternalSyntheticLambda2(Function function, BiConsumer biConsumer) {
        this.$r8$classId = 0;
        this.f$0 = function;
        this.f$1 = biConsumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Function function = this.f$0;
                Collectors.$r8$lambda$9jnte4UR_VhTYfIByoCY1rkroXc(this.f$1, function, obj, obj2);
                return;
            default:
                Collectors.$r8$lambda$d6FHzMN1_Coq0BzXRqgm1owurPs(this.f$1, this.f$0, obj, obj2);
                return;
        }
    }

    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        int i = this.$r8$classId;
        return BiConsumer.super.andThen(biConsumer);
    }

    /**
     * Same two fields as the other constructor, but id 1 routes accept to the second Collectors
     * method.
     */
    public Collectors$$ExternalSyntheticLambda2(BiConsumer biConsumer, Function function) {
        this.$r8$classId = 1;
        this.f$1 = biConsumer;
        this.f$0 = function;
    }
}
