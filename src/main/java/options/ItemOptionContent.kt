package options

/** The item option pager's top bar content, under the name DispatchLambda imports. */
typealias ItemOptionContent = drinks.ui.ItemOptionTopBarContent
