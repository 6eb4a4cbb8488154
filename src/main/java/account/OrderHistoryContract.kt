package account

/**
 * What the order history list (OrderHistoryListFragment) offers its adapter, OrderHistoryAdapter.
 */
interface OrderHistoryContract
