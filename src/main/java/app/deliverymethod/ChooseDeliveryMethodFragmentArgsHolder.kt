/*
 * Declares an empty holder class whose companion object has no members.
 */
package app.deliverymethod

class ChooseDeliveryMethodFragmentArgsHolder {
    companion object
}
