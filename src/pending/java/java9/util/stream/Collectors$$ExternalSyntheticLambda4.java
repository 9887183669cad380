/*
 * One stateless BinaryOperator type that covers many combine steps, with $r8$classId, fixed at
 * construction, selecting which kind of partial results apply merges. Some branches call a method
 * on the left operand itself (PairBox.combine, StringJoiner.merge). Cases 3 to 6 build a new
 * concatenation node from two Node trees. The rest delegate to static Collectors methods typed by
 * their operands: summary statistics, OptionalBox, primitive arrays, sets, lists, collections,
 * StringBuilders and maps.
 */
package java9.util.stream;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java9.util.DoubleSummaryStatistics;
import java9.util.IntSummaryStatistics;
import java9.util.LongSummaryStatistics;
import java9.util.StringJoiner;
import java9.util.function.BiFunction;
import java9.util.function.BinaryOperator;
import java9.util.function.Function;

public final class Collectors$$ExternalSyntheticLambda4 implements BinaryOperator {
    /**
     * The only field, so an instance is fully described by this id.
     */
    public final int $r8$classId;

    public Collectors$$ExternalSyntheticLambda4(int typeId) {
        this.$r8$classId = typeId;
    }

    @Override
    public final BiFunction andThen(Function function) {
        int i = this.$r8$classId;
        return BinaryOperator.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both operands are cast to the type for the id without checks; pairing an id with the
        // wrong kind of values throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                return Collectors.$r8$lambda$VsMVe2ukomqGNYluQHppScg1l3w((LongSummaryStatistics) obj, (LongSummaryStatistics) obj2);
            case 1:
                return Collectors.$r8$lambda$VkCsF26DFYT_fDtbW3_M7BYW_38((OptionalBox) obj, (OptionalBox) obj2);
            case 2:
                // The result is whatever combine returns when called on the left PairBox with the
                // right one.
                return ((PairBox) obj).combine((PairBox) obj2);
            case 3:
                // Cases 3 to 6 wrap both inputs, in argument order, in a new ConcNode of the
                // matching double, int, long or reference kind.
                return new Nodes.ConcNode.OfDouble((Node.OfDouble) obj, (Node.OfDouble) obj2);
            case 4:
                return new Nodes.ConcNode.OfInt((Node.OfInt) obj, (Node.OfInt) obj2);
            case 5:
                return new Nodes.ConcNode.OfLong((Node.OfLong) obj, (Node.OfLong) obj2);
            case 6:
                return new Nodes.ConcNode<>((Node) obj, (Node) obj2);
            case 7:
                return Collectors.$r8$lambda$dqMLjtDQz3idCopRXNh2w4SXHEw((double[]) obj, (double[]) obj2);
            case 8:
                // Ids 8 and 11 both merge Sets but call different helpers, as do 10 and 21 for
                // Lists.
                return Collectors.$r8$lambda$AFskA1rxlavq2klY5ztGItn3dLA((Set) obj, (Set) obj2);
            case 9:
                return ((StringJoiner) obj).merge((StringJoiner) obj2);
            case 10:
                return Collectors.$r8$lambda$nHMLwLFtHuz0X3SKusT5ustgwwE((List) obj, (List) obj2);
            case 11:
                return Collectors.$r8$lambda$drqWmwt40bKm_GfQAn2T_kkAiXM((Set) obj, (Set) obj2);
            case 12:
                return Collectors.$r8$lambda$LV4c_4lUDb4dDzGzdtwhjQhq3Ik((DoubleSummaryStatistics) obj, (DoubleSummaryStatistics) obj2);
            case 13:
                return Collectors.$r8$lambda$mtwOhydS_TowrEP5AiPrsvQGPwA((Collection) obj, (Collection) obj2);
            case 14:
                // Ids 14, 16 and 20 all take long[] pairs but each calls its own helper, so the
                // id, not the array type, decides the arithmetic.
                return Collectors.$r8$lambda$PB6fiQFct3tsXDFItm41U_H2fAU((long[]) obj, (long[]) obj2);
            case 15:
                return Collectors.$r8$lambda$74V7eaTl4BLyiNlO7MtWJYvse44((IntSummaryStatistics) obj, (IntSummaryStatistics) obj2);
            case 16:
                return Collectors.$r8$lambda$f0f7Cc2l7DGyqTM_NMBjamwLJug((long[]) obj, (long[]) obj2);
            case 17:
                return Collectors.$r8$lambda$9LQhcQS5ljd21BuJMgZO0dYCi4M((int[]) obj, (int[]) obj2);
            case 18:
                return Collectors.$r8$lambda$PuHRkIDYU9npyk4vbkh0v_rbaVY((StringBuilder) obj, (StringBuilder) obj2);
            case 19:
                return Collectors.$r8$lambda$_dWTB8ktqvZ8_QguOz6PW3zcMeY((Map) obj, (Map) obj2);
            case 20:
                return Collectors.$r8$lambda$371jrBKfmS9rwtFkRnkhwUGM_IY((long[]) obj, (long[]) obj2);
            case 21:
                return Collectors.$r8$lambda$mEKj7Gun6tVX6igttNkW0kvvhzA((List) obj, (List) obj2);
            // Every id not matched above, including 22 and any negative id, ends here and treats
            // both operands as double[].
            default:
                return Collectors.$r8$lambda$QfKOTosDqtPAP9Q6ggcLgt4Hyic((double[]) obj, (double[]) obj2);
        }
    }
}
