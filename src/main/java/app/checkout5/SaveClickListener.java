/*
 * Handles clicks on both greeting sheet buttons. In each mode it saves the card and then closes
 * the sheet. Saving runs first because saveCard reads the field text before the dialog is
 * dismissed.
 */
package app.checkout5;

import android.view.View;

import runtime.Intrinsics;

public final class SaveClickListener implements View.OnClickListener
{
    public final int mode;
    public final GreetingCardSheet owner;

    public SaveClickListener(GreetingCardSheet greetingCardSheet, int i)
    {
        this.mode = i;
        this.owner = greetingCardSheet;
    }

    @Override
    public final void onClick(View view)
    {
        // Modes 0 and 1 run the same steps, so either button gives the same result.
        switch (this.mode)
        {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", this.owner);
                this.owner.saveCard();
                this.owner.dismiss();
                break;
            default:
                Intrinsics.checkNotNullParameter("this$0", this.owner);
                this.owner.saveCard();
                this.owner.dismiss();
                break;
        }
    }
}
