/*
 * Dispatches a two-argument accept call to one of sixteen bodies, chosen by the integer fixed at
 * construction. This lets one class serve both steps that add an element to a container and steps
 * that merge one partial result into another. Each case casts its arguments to the types its body
 * expects, so the id and the argument types must agree or a ClassCastException follows.
 */
package java9.util.stream;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import java9.util.DoubleSummaryStatistics;
import java9.util.IntSummaryStatistics;
import java9.util.LongSummaryStatistics;
import java9.util.StringJoiner;
import java9.util.function.BiConsumer;

/**
 * One BiConsumer class shared by several stream lambdas; the class id
 * chosen at construction selects which body {@link #accept} runs.
 */
public final class Collectors$$ExternalSyntheticLambda70 implements BiConsumer {
    /**
     * Set once in the constructor and never changed, this is the only state the class holds; every
     * call branches on it.
     */
    public final int $r8$classId;

    public Collectors$$ExternalSyntheticLambda70(int i) {
        this.$r8$classId = i;
    }

    @Override // java9.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer biConsumer) {
        // The switch has no cases, so every id falls through to the inherited default composition.
        switch (this.$r8$classId) {
        }
        return BiConsumer.super.andThen(biConsumer);
    }

    @Override // java9.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            // Cases 0 and 1 feed the second argument into the box held in the first argument.
            case 0:
                ((OptionalBox) obj).accept(obj2);
                return;
            case 1:
                ((PairBox) obj).add(obj2);
                return;
            // Cases 2 to 5 hand both arrays to helpers in the pipeline classes, which decide what
            // each slot means.
            case 2:
                DoublePipeline.$r8$lambda$ViofBIFSq4XkMuFfh34qDHfhoj8((double[]) obj, (double[]) obj2);
                return;
            case 3:
                DoublePipeline.$r8$lambda$HqS4AJ7fIXeBPyZeCeB0lmUJMew((double[]) obj, (double[]) obj2);
                return;
            case 4:
                IntPipeline.$r8$lambda$7Ilrdp6P40AZhfmXVC90n5ZeCRE((long[]) obj, (long[]) obj2);
                return;
            case 5:
                LongPipeline.$r8$lambda$69w41oVAfRwEO2H3DoA0vhVPruY((long[]) obj, (long[]) obj2);
                return;
            // The element must be a CharSequence, so adding a non-text element fails at this cast.
            case 6:
                StringJoiner stringJoiner = (StringJoiner) obj;
                stringJoiner.add((CharSequence) obj2);
                return;
            case 7:
                ((Collection) obj).add(obj2);
                return;
            // Duplicates follow the container's own add rules: a Set keeps only one copy, while a
            // List keeps every copy.
            case 8:
                ((List) obj).add(obj2);
                return;
            case 9:
                ((Set) obj).add(obj2);
                return;
            case 10:
                StringBuilder sb = (StringBuilder) obj;
                sb.append((CharSequence) obj2);
                return;
            // Case 11 adds a single element, while case 12 merges a whole second set; the first
            // set keeps its insertion order, and new elements from the second follow in its
            // iteration order.
            case 11:
                ((LinkedHashSet) obj).add(obj2);
                return;
            case 12:
                ((LinkedHashSet) obj).addAll((LinkedHashSet) obj2);
                return;
            case 13:
                ((DoubleSummaryStatistics) obj).combine((DoubleSummaryStatistics) obj2);
                return;
            case 14:
                ((IntSummaryStatistics) obj).combine((IntSummaryStatistics) obj2);
                return;
            // Any id above 14, and any negative id, lands here and combines long statistics.
            default:
                ((LongSummaryStatistics) obj).combine((LongSummaryStatistics) obj2);
                return;
        }
    }
}
