package az.reseptron.patient.model.enums

/**
 * How a prescription is sent: typed medicine rows or photos.
 */
enum class PrescriptionType {
    /**
     * Compared by constant; isImageComponent checks for IMAGE.
     */
    TEXT,
    IMAGE
}
