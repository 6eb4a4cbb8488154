/*
 * Creates a component from a container in one of two ways chosen by kind. Kind 0 treats source as
 * a VersionProvider and returns a LibraryVersion named traceName, with the version read using the
 * container's Context. Any other kind runs the wrapped TraceComponent's factory inside a platform
 * trace section labelled traceName.
 */
package app.version;

import android.content.Context;
import android.os.Trace;

import androidx.appcompat.widget.e4_2;

import components.ComponentFactory;
import components.TraceComponent;

public final class TracingComponentFactory implements ComponentFactory {
    public final int kind;
    public final String traceName;
    public final Object source;

    public TracingComponentFactory(int kind, Object obj, String str) {
        this.kind = kind;
        this.traceName = str;
        this.source = obj;
    }

    @Override
    public final Object g(e4_2 container) {
        int kind = this.kind;
        String traceName = this.traceName;
        Object source = this.source;
        switch (kind) {
            case 0:
                VersionProvider version = (VersionProvider) source;
                return new LibraryVersion(traceName, version.getVersion((Context) container.a(Context.class)));
            default:
                TraceComponent traced = (TraceComponent) source;
                try {
                    // endSection in finally closes the section even when the inner factory throws,
                    // keeping begin and end paired on this thread.
                    Trace.beginSection(traceName);
                    return traced.component.g(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
