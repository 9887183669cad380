/*
 * BiConsumer that carries one ToLongFunction and passes it, with the container and element, to a
 * static Collectors method picked by $r8$classId. Id 0 expects a LongSummaryStatistics container.
 * Ids 1 and 2 both take a long[] but call different methods, so the same array type serves two
 * distinct accumulations.
 */
package java9.util.stream;

import java9.util.LongSummaryStatistics;
import java9.util.function.BiConsumer;
import java9.util.function.ToLongFunction;

public final class Collectors$$ExternalSyntheticLambda3 implements BiConsumer {
    public final int $r8$classId;
    public final ToLongFunction f$0;

    public Collectors$$ExternalSyntheticLambda3(ToLongFunction toLongFunction, int typeId) {
        this.$r8$classId = typeId;
        this.f$0 = toLongFunction;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The container is cast before the call, so a mismatched id and container fail here with
        // ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                Collectors.$r8$lambda$wUwicgSkZX5SXlk5zByrAnpJZXw(this.f$0, (LongSummaryStatistics) obj, obj2);
                return;
            case 1:
                Collectors.$r8$lambda$_w3Id18g6yeTEvoBj87QpyVFJkM(this.f$0, (long[]) obj, obj2);
                return;
            default:
                Collectors.$r8$lambda$Krpbw_wAPdjDKWMHyXUIdbOkryA(this.f$0, (long[]) obj, obj2);
                return;
        }
    }

    @Override
    public final BiConsumer andThen(BiConsumer biConsumer) {
        int i = this.$r8$classId;
        return BiConsumer.super.andThen(biConsumer);
    }
}
