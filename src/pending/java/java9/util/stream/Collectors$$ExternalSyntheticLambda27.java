/*
 * Consumer that binds a BiConsumer to a fixed first value f$1 and passes each accepted value as a
 * third argument to a static helper. Id 0 routes to a Collectors method; any other id routes to a
 * ReferencePipeline method.
 */
package java9.util.stream;

import java9.util.function.BiConsumer;
import java9.util.function.Consumer;
import java9.util.function.Consumer$_CC;

public final class Collectors$$ExternalSyntheticLambda27 implements Consumer {
    public final int $r8$classId;
    public final BiConsumer f$0;
    /**
     * The same object is passed on every accept call made through this instance.
     */
    public final Object f$1;

    public Collectors$$ExternalSyntheticLambda27(BiConsumer biConsumer, Object acc, int typeId) {
        this.$r8$classId = typeId;
        this.f$0 = biConsumer;
        this.f$1 = acc;
    }

    @Override
    public final void accept(Object result) {
        switch (this.$r8$classId) {
            case 0:
                Collectors.$r8$lambda$djM8GZbicOnD_klvlDt5Ol2v2po(this.f$0, this.f$1, result);
                return;
            default:
                ReferencePipeline.$r8$lambda$gEzEra9tH1WZWFL7XFX9BMCgW_s(this.f$0, this.f$1, result);
                return;
        }
    }

    /**
     * Builds the chained consumer through the Consumer$_CC default helper rather than an interface
     * super call; the id plays no part.
     */
    @Override
    public final Consumer andThen(Consumer consumer) {
        int i = this.$r8$classId;
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
