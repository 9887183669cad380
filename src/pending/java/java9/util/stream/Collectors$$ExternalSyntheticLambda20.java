/*
 * Function that applies one captured object to a container. For ids 0 and 1 the captured object is
 * a Function, and the input is a Map or a ConcurrentMap. For any other id the captured object is a
 * Collector and the input a Collectors.Partition. Each branch returns whatever its static
 * Collectors method returns.
 */
package java9.util.stream;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import java9.util.function.Function;

public final class Collectors$$ExternalSyntheticLambda20 implements Function {
    public final int $r8$classId;
    /**
     * Held as Object because its type depends on $r8$classId; an id that does not match the
     * captured type fails at the cast in apply.
     */
    public final Object f$0;

    public Collectors$$ExternalSyntheticLambda20(int typeId, Object obj) {
        this.$r8$classId = typeId;
        this.f$0 = obj;
    }

    @Override
    public final Function andThen(Function function) {
        int i = this.$r8$classId;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return Collectors.$r8$lambda$giI7L8E8t7SYGr5Btq81g_xGamI((Function) this.f$0, (Map) obj);
            case 1:
                return Collectors.$r8$lambda$ft8NJpruMVzkcnm0_YKEiZAHYLA((Function) this.f$0, (ConcurrentMap) obj);
            default:
                return Collectors.$r8$lambda$hRsju4d_rLfEG7aC2ypSVUYIY6s((Collector) this.f$0, (Collectors.Partition) obj);
        }
    }

    /**
     * Default composition from the interface, unaffected by the id.
     */
    @Override
    public final Function compose(Function function) {
        int i = this.$r8$classId;
        return Function.super.compose(function);
    }
}
