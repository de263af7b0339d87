/*
 * Holds the view type numbers that OrderHistoryAdapter returns; loading and data must stay
 * distinct.
 */
package app.order.history

class OrderHistoryViewTypes {

    companion object {
        // view types
        const val loading: Int = 0
        const val data: Int = 1
    }
}
