/*
 * Empty class whose only member is an empty companion object.
 */
package app.nav.upload

class UploadPrescriptionFragmentDirections {
        companion object
}
