/*
 * Rebuilds the component list of a Firebase ComponentRegistrar, keeping the original order. Each
 * descriptor whose i() is non-null is replaced by what t(...) returns for a lambda that calls
 * traceCreate with that name and the original descriptor. Other descriptors pass through
 * unchanged.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import u3.c_2;
import u3.d_2;
import u3.i_2;

public class TracingComponentProcessor implements i_2 {

    /**
     * TraceSection.end() is in finally, so it runs even if creation throws and every begin stays
     * paired with an end.
     */
    private static Object traceCreate(String str, c_2 componentDescriptor, d_2 componentContainer) {
        try {
            TraceSection.begin(str);
            return componentDescriptor.h().a(componentContainer);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public List<c_2<?>> a(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (c_2 componentDescriptor : componentRegistrar.getComponents()) {
            final String name = componentDescriptor.i();
            if (name != null) {
                // A separate final copy is needed because the loop variable is reassigned on the
                // next line and a lambda can capture only effectively final locals.
                final c_2 original = componentDescriptor;
                componentDescriptor = componentDescriptor.t(componentContainer -> traceCreate(name, original, componentContainer));
            }
            arrayList.add(componentDescriptor);
        }
        return arrayList;
    }
}
