/*
 * Declares an argument-less class whose only member is an empty companion object.
 */
package account.list

class EmptyNavArgs {
    companion object
}
