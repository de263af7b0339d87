/*
 * Declares a class that cannot be instantiated, with an empty companion object.
 */
package app.otplogin.di

class OtpLoginFragmentDirections private constructor() {
    companion object
}
