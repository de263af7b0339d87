/*
 * The two card brands the app names.
 */
package az.reseptron.patient.model.enums

enum class PaymentCardType {
    VISA,
    MASTERCARD
}
