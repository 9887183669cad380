/*
 * BiConsumer that carries one ToIntFunction and routes it, with the container and element, to a
 * static Collectors method. Id 0 expects an IntSummaryStatistics container, id 1 an int[], and any
 * other id a long[].
 */
package java9.util.stream;

import java9.util.IntSummaryStatistics;
import java9.util.function.BiConsumer;
import java9.util.function.ToIntFunction;

public final class Collectors$$ExternalSyntheticLambda57 implements BiConsumer {
    public final int $r8$classId;
    public final ToIntFunction f$0;

    public Collectors$$ExternalSyntheticLambda57(ToIntFunction toIntFunction, int typeId) {
        this.$r8$classId = typeId;
        this.f$0 = toIntFunction;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The container cast happens before the call, so an id paired with the wrong container
        // type fails with ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                Collectors.$r8$lambda$Pr31OevIPiaJjdUxRJRb6KAEKzU(this.f$0, (IntSummaryStatistics) obj, obj2);
                return;
            case 1:
                Collectors.$r8$lambda$1oaPjdrDn_ZGKTLoUhGDGQo7I4c(this.f$0, (int[]) obj, obj2);
                return;
            default:
                Collectors.$r8$lambda$BuyjDqYzBP8rHUxscJAfg4UkHgA(this.f$0, (long[]) obj, obj2);
                return;
        }
    }

    /**
     * Default interface composition, independent of the id.
     */
    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        int i = this.$r8$classId;
        return BiConsumer.super.andThen(biConsumer);
    }
}
