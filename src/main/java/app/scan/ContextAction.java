/*
 * Maps a Context to the PreviewView captured at construction. K casts its argument to Context,
 * passes it to ic.f_2.m under the name "it", and returns the stored view.
 */
package app.scan;

import android.content.Context;

public final class ContextAction extends sc.k_2 implements rc.c_2 {
   public final int index;
   public final androidx.camera.view.PreviewView value;

   public ContextAction(androidx.camera.view.PreviewView value, int i) {
      super(1);
      this.index = i;
      this.value = value;
   }

   @Override
   public final Object K(Object obj) {
      // Every index returns the same stored instance, so each call hands back that one PreviewView
      // rather than a new one.
      androidx.camera.view.PreviewView view = this.value;
      int i = this.index;
      Context context;
      switch(i) {
         case 0:
            context = (Context)obj;
            switch(i) {
               case 0:
                  ic.f_2.m("it", context);
                  break;
               default:
                  ic.f_2.m("it", context);
                  break;
            }
            return view;
         default:
            context = (Context)obj;
            switch(i) {
               case 0:
                  ic.f_2.m("it", context);
                  break;
               default:
                  ic.f_2.m("it", context);
                  break;
            }
            return view;
      }
   }
}
