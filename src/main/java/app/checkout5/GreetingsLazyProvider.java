/*
 * Provides one callback class that behaves in one of two ways for GreetingCardSheet, chosen by
 * mode. Mode 0 builds the sheet's CartViewModel for its lazy view model. Any other mode runs after
 * a card is sent and reloads the host fragment's cart.
 */
package app.checkout5;

import app.checkout4.CartViewModel;

import kotlin.Unit;

import lambdas.LambdaBase;

import app.functions.ClickCallback;

public final class GreetingsLazyProvider extends LambdaBase implements ClickCallback
{
    public final int mode;
    public final GreetingCardSheet owner;

    public GreetingsLazyProvider(GreetingCardSheet greetingCardSheet, int i)
    {
        super(0);
        this.mode = i;
        this.owner = greetingCardSheet;
    }

    @Override
    public final Object invoke()
    {
        // The value 0 comes from the sheet's lazy view model; the value 1 comes from saveCard.
        switch (this.mode)
        {
            case 0:
                return new CartViewModel(this.owner);
            default:
                DeliveryCartFragment interactionListener = this.owner.host;
                if (interactionListener != null)
                {
                    String value = String.valueOf(
                        this.owner.toInput != null ? this.owner.toInput.getText() : null);
                    String value2 =
                        String.valueOf(this.owner.fromInput != null ? this.owner.fromInput.getText() : null);
                    String value3 =
                        String.valueOf(this.owner.messageInput != null ? this.owner.messageInput.getText() : null);
                    DeliveryCartFragment cartFragment = (DeliveryCartFragment) interactionListener;
                    // The cart is reloaded only when the sheet has a host fragment; either way the
                    // callback returns Unit.
                    cartFragment.loadCart(false);
                }

                return Unit.INSTANCE;
        }
    }
}
