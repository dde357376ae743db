/*
 * Flow collector that ignores the emitted Unit and passes a fixed success message to n1.a.b.c only
 * when n1.a.b.d() returns more than zero; it always returns Unit.
 */
package app.tv.language;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LanguageListCollector implements FlowCollector {

    @Override
    public Object emit(Object obj, Continuation continuation) {

        Unit unit = (Unit) obj;
        if (n1.a.b.d() > 0) {
            n1.a.b.c(null, "Language List Success!");
        }
        return Unit.INSTANCE;
    }
}
