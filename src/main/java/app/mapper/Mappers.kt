/*
 * Converts network responses into the app's parcelable models, and models back into request
 * bodies. The list mapper picks one row kind per prescription from how far it has progressed: no
 * offer, an offer without an order, or an order. The single-item mappers and the list mapper share
 * private helpers for the delivery choice, component rows and medicine rows. Missing server fields
 * become empty strings, empty lists, zero or null rather than failing. The floor is text in the
 * model and an integer in requests, and images are JPEG-compressed and base64-encoded only when a
 * prescription request is built.
 */
package app.mapper

import android.graphics.Bitmap
import android.util.Base64
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import az.reseptron.patient.model.entities.PrescriptionComponentItem
import az.reseptron.patient.model.entities.PrescriptionInputItem
import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.model.enums.PaymentType
import az.reseptron.patient.model.pojo.AddressPOJO
import az.reseptron.patient.model.pojo.CourierPOJO
import az.reseptron.patient.model.pojo.OrderDetailsInfoPOJO
import az.reseptron.patient.model.pojo.PaymentCardPOJO
import az.reseptron.patient.model.pojo.PrescriptionPOJO
import az.reseptron.patient.model.pojo.UserPOJO
import az.reseptron.patient.model.request.AddressRequest
import az.reseptron.patient.model.request.PrescriptionRequest
import az.reseptron.patient.model.request.UserRequest
import az.reseptron.patient.model.response.AddressResponse
import az.reseptron.patient.model.response.OfferInfoResponse
import az.reseptron.patient.model.response.OrderInfoResponse
import az.reseptron.patient.model.response.OrderResponse
import az.reseptron.patient.model.response.PaymentCardResponse
import az.reseptron.patient.model.response.PharmacyResponse
import az.reseptron.patient.model.response.PrescriptionInfoResponse
import az.reseptron.patient.model.response.PrescriptionInputResponse
import az.reseptron.patient.model.response.PrescriptionResponse
import az.reseptron.patient.model.response.UserResponse
import com.google.android.gms.maps.model.LatLng
import java.io.ByteArrayOutputStream

/** Conversions between the server's responses and requests and the app's models. */

fun UserResponse.toUserPojo() = UserPOJO(
    fullName = fullName ?: "",
    email = email,
    dateOfBirth = birthDate ?: "",
    gender = gender,
    bloodType = bloodType,
    chronicCondition = chronicDisease,
    isEmailConfirmed = isMailConfirm == 1,
    isSignUpCompleted = isSignUpCompleted == 1
)

/**
 * Date of birth and chronic condition go out under the request's birthDate and chronicDisease
 * names; the model's email-confirmed and sign-up-completed flags are not part of the request.
 */
fun UserPOJO.toUserRequest() = UserRequest(
    fullName = fullName,
    email = email,
    gender = gender,
    birthDate = dateOfBirth,
    bloodType = bloodType,
    chronicDisease = chronicCondition
)

/**
 * The server's floor is turned into text with toString, and a null floor stays null; the server's
 * details field becomes the model's comments.
 */
fun AddressResponse.toAddressPojo() = AddressPOJO(
    id = id,
    title = title,
    address = address,
    latitude = latitude,
    longitude = longitude,
    block = block,
    floor = floor?.toString(),
    doorNumber = doorNumber,
    comments = details
)

/**
 * Reverses toAddressPojo: a floor of "3" is sent as 3, while text that is not a whole number, such
 * as "3a", is sent as null rather than failing.
 */
fun AddressPOJO.toAddressRequest() = AddressRequest(
    id = id,
    title = title,
    address = address,
    latitude = latitude,
    longitude = longitude,
    details = comments,
    block = block,
    doorNumber = doorNumber,
    floor = floor?.toIntOrNull()
)

fun PaymentCardResponse.toPaymentCardPojo() = PaymentCardPOJO(
    cardId = id,
    cardTitle = name,
    cardNumber = number,
    cardType = type
)

/**
 * A null list gives an empty list, and each prescription gives exactly one row, chosen by the
 * first matching case below.
 */
fun List<PrescriptionResponse>?.toPrescriptionItems(): List<PrescriptionBaseItem> =
    this?.map { prescription ->
        val offer = prescription.offer
        // This is null whenever there is no offer, so the order case can only be reached once an
        // offer exists.
        val order = offer?.order
        // The order of the cases matters: an order is only looked for after an offer was found. An
        // order without its own prescription id falls back to the enclosing prescription's id.
        when {
            // With no offer yet, the row carries the prescription's own id, date, delivery choice
            // and input rows.
            offer == null -> PrescriptionBaseItem.PrescriptionEmptyItem(
                id = prescription.id,
                date = prescription.createdDateTime,
                deliveryType = deliveryTypeOf(prescription.deliveryType, prescription.deliveryAddress),
                componentItems = prescription.inputs.toComponentItems(),
                prescriptionType = prescription.prescriptionType
            )
            // For an offer without an order, the row's id is the offer id and the prescription id
            // is kept separately. Subtotal, fee and details keep their defaults, and every offer
            // input becomes a medicine row.
            order == null -> PrescriptionBaseItem.OfferItem(
                id = offer.id,
                prescriptionId = prescription.id,
                date = offer.date,
                priceTotal = offer.priceTotal,
                medicineItems = offer.medicineComponentList.toMedicineItems()
            )
            else -> order.toHistoryOrderItem(order.prescriptionId ?: prescription.id)
        }
    } ?: emptyList()

/**
 * With no prescription attached, prescriptionId is 0, the component list is empty, and the
 * delivery type, doctor and prescription type are null.
 */
fun OfferInfoResponse.toOfferItem() = PrescriptionBaseItem.OfferItem(
    id = id,
    prescriptionId = prescription?.id ?: 0,
    date = date,
    priceTotal = priceTotal,
    priceSubTotal = priceSubTotal,
    deliveryFee = deliveryFee,
    medicineItems = medicineComponentList.toMedicineItems(),
    orderDetailsInfoPOJO = OrderDetailsInfoPOJO(
        deliveryType = deliveryTypeOf(prescription?.deliveryType, prescription?.deliveryAddress),
        pharmacyAddress = pharmacy?.toAddressPojo(),
        componentItems = prescription?.inputs.toComponentItems(),
        doctorName = prescription?.doctor?.fullName,
        prescriptionType = prescription?.prescriptionType
    )
)

/**
 * A missing timeLeftForDelivering gives a deliveryTime of 0; a missing courier gives a null
 * courier.
 */
fun OrderInfoResponse.toOrderItem() = PrescriptionBaseItem.OrderItem(
    orderId = id,
    prescriptionId = prescriptionId,
    date = date,
    status = status,
    priceTotal = priceTotal,
    priceSubTotal = priceSubTotal,
    deliveryFee = deliveryFee,
    deliveryTime = timeLeftForDelivering?.toInt() ?: 0,
    medicineItems = medicineComponentList.toMedicineItems(),
    orderDetailsInfoPOJO = OrderDetailsInfoPOJO(
        deliveryType = deliveryTypeOf(deliveryType, deliveryAddress),
        pharmacyAddress = pharmacyAddress?.toAddressPojo(),
        paymentType = when (paymentType) {
            // Cash needs no card. A card payment carries the mapped card, or a null card when the
            // response has none. No payment type at all gives null.
            PaymentType.EnumType.CASH -> PaymentType.Cash
            PaymentType.EnumType.CARD -> PaymentType.Card(paymentCard?.toPaymentCardPojo())
            null -> null
        },
        componentItems = prescriptionInputs.toComponentItems(),
        doctorName = doctor?.fullName,
        prescriptionType = prescriptionType
    ),
    courier = courier?.let { CourierPOJO(it.latitude, it.longitude, it.bearing) }
)

/**
 * Gives the same result as the no-offer case of toPrescriptionItems, but from a single
 * prescription response.
 */
fun PrescriptionInfoResponse.toPrescriptionEmptyItem() = PrescriptionBaseItem.PrescriptionEmptyItem(
    id = id,
    date = createdDateTime,
    deliveryType = deliveryTypeOf(deliveryType, deliveryAddress),
    componentItems = inputs.toComponentItems(),
    prescriptionType = prescriptionType
)

/**
 * Fills only the fields the history row needs; subtotal, fee, medicine rows, details and courier
 * keep their defaults. The caller chooses which prescription id to store.
 */
fun OrderResponse.toHistoryOrderItem(prescriptionId: Int) = PrescriptionBaseItem.OrderItem(
    orderId = id,
    prescriptionId = prescriptionId,
    date = date,
    status = status,
    priceTotal = priceTotal
)

/** Images go as base64 JPEG ("jpeg" is the request's imageType); typed rows as product rows. */
fun PrescriptionPOJO.toPrescriptionRequest() = PrescriptionRequest(
    inputs = inputs.map { input ->
        when (input) {
            is PrescriptionInputItem.Text -> PrescriptionRequest.PrescriptionInput(
                medicineName = input.medicineName,
                description = input.comments,
                amount = input.quantity
            )
            is PrescriptionInputItem.Image -> PrescriptionRequest.PrescriptionInput(
                imageBase64Value = input.bitmap?.toBase64Jpeg()
            )
        }
    },
    deliveryType = deliveryType.type,
    deliveryAddress = when (val delivery = deliveryType) {
        is DeliveryType.Delivery -> delivery.deliveryAddress?.toAddressRequest()
        is DeliveryType.Pickup -> delivery.location?.let {
            // Pickup sends only the coordinates, as an address with just latitude and longitude
            // given; a null location sends no address.
            AddressRequest(latitude = it.latitude, longitude = it.longitude)
        }
    },
    qrCode = qrCode,
    prescriptionType = type,
    comments = comments
)

/**
 * Compresses the whole bitmap to JPEG at quality 90 in memory, then base64-encodes the bytes as a
 * single line, since NO_WRAP adds no line breaks.
 */
private fun Bitmap.toBase64Jpeg(): String {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 90, stream)
    return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
}

/**
 * A pharmacy carries only title, address and coordinates; id, block, floor, door number and
 * comments are left at their defaults.
 */
private fun PharmacyResponse.toAddressPojo() =
    AddressPOJO(title = title, address = address, latitude = latitude, longitude = longitude)

/**
 * Delivery keeps the whole mapped address, and pickup keeps only its coordinates as a LatLng. A
 * null type gives null even when an address is present, and a null address gives a choice with no
 * address or location.
 */
private fun deliveryTypeOf(type: DeliveryType.EnumType?, address: AddressResponse?): DeliveryType? =
    when (type) {
        DeliveryType.EnumType.DELIVERY -> DeliveryType.Delivery(address?.toAddressPojo())
        DeliveryType.EnumType.PICKUP ->
            DeliveryType.Pickup(address?.let { LatLng(it.latitude, it.longitude) })
        null -> null
    }

private fun List<PrescriptionInputResponse>?.toComponentItems(): List<PrescriptionComponentItem> =
    this?.map {
        // An input with an image URL becomes an image row, and any other input becomes a medicine
        // row.
        if (it.imageUrl != null) PrescriptionComponentItem.Image(it.imageUrl)
        else PrescriptionComponentItem.Medicine(it.medicineName, it.amount, it.price)
    } ?: emptyList()

/**
 * Maps every input to a medicine row without checking imageUrl; the offer and order medicine lists
 * use it, and a null list gives an empty list.
 */
private fun List<PrescriptionInputResponse>?.toMedicineItems() =
    this?.map { PrescriptionComponentItem.Medicine(it.medicineName, it.amount, it.price) } ?: emptyList()
