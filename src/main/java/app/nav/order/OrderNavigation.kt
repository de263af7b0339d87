/*
 * Empty class whose only member is an empty companion object.
 */
package app.nav.order

class OrderNavigation {
    companion object
}
