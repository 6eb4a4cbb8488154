package cartview

/**
 * The view model that the gift card page's quantity stepper hands MultiLambda's case 22 (see
 * ShopComposablesKt.GiftCardScreen); it is GiftCardViewModel.
 */
typealias CartViewModel = app.giftcard.GiftCardViewModel
