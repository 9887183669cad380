/*
 * Turns one intermediate container into a finished result, using one of sixteen bodies chosen by
 * the integer fixed at construction. Some cases read the result straight off the container, such
 * as the text of a joiner or builder, or the value of a pair box. Others pass arrays, lists, sets
 * or maps to helper methods on Collectors. The argument's runtime type must match the cast in the
 * selected case.
 */
package java9.util.stream;

import java.util.List;
import java.util.Map;
import java.util.Set;

import java9.util.StringJoiner;
import java9.util.function.Function;

/**
 * One Function class shared by several collector lambdas; the class id
 * chosen at construction selects which body {@link #apply} runs.
 */
public final class Collectors$$ExternalSyntheticLambda72 implements Function {
    public final int $r8$classId;

    public Collectors$$ExternalSyntheticLambda72(int i) {
        this.$r8$classId = i;
    }

    @Override // java9.util.function.Function
    public final Function andThen(Function function) {
        // An empty switch means every id uses the inherited default.
        switch (this.$r8$classId) {
        }
        return Function.super.andThen(function);
    }

    @Override // java9.util.function.Function
    public final Function compose(Function function) {
        // As in andThen, no id changes the inherited compose behaviour.
        switch (this.$r8$classId) {
        }
        return Function.super.compose(function);
    }

    @Override // java9.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return Collectors.$r8$lambda$F1F1aJgaGbnek9OlxW2Cl6iPAZk((OptionalBox) obj);
            case 1:
                // The value held in the box is returned, not the box itself.
                return ((PairBox) obj).get();
            case 2:
                return Collectors.CollectorImpl.$r8$lambda$t8rm6bUxYyaEwbrp_T9nI7jagWE(obj);
            // Cases 3, 4, 10, 12, 13 and the default take primitive arrays; the helper that
            // receives each array decides what its slots hold.
            case 3:
                return Collectors.$r8$lambda$GrltLb4kaVQXWbeQz3466LZKjEs((double[]) obj);
            case 4:
                return Collectors.$r8$lambda$EkkjqjE66EEYBrevRb_3azLLsio((double[]) obj);
            case 5:
                return Collectors.$r8$lambda$aamZeAo3uix4dc2ppj4MhXEgvLM((Object[]) obj);
            case 6:
                return Collectors.$r8$lambda$xE5iX45klIqnhbB4t9x1THfrP2o((Set) obj);
            case 7:
                // The joiner's own toString sets the text, including what it yields when no
                // elements were added.
                return ((StringJoiner) obj).toString();
            case 8:
                return Collectors.$r8$lambda$Y3RJi1cJtMXoQ07gKqKrJqF1Kow((Object[]) obj);
            case 9:
                return Collectors.$r8$lambda$Tqwcchsg8wMeRfOsL_qQxEo68NM((List) obj);
            case 10:
                return Collectors.$r8$lambda$EaE9dVPvIoLQdKmHXu7AVCv4S4E((long[]) obj);
            case 11:
                return Collectors.$r8$lambda$72_iCYTtGuXfE1TliVcAFZ17Zow((Map) obj);
            case 12:
                return Collectors.$r8$lambda$yswShKli0h_EyBliBF_GIMb3mSA((long[]) obj);
            case 13:
                return Collectors.$r8$lambda$lgjWvMUWtZa3Opm8wNE_QVvV6dI((int[]) obj);
            case 14:
                // toString copies the content into a new String, so later appends to the builder
                // do not change the returned result.
                return ((StringBuilder) obj).toString();
            // Every id outside 0 to 14 reaches this long-array helper.
            default:
                return Collectors.$r8$lambda$6NMIsou_2MaIqOkqFAEjTPWjKus((long[]) obj);
        }
    }
}
