/*
 * Declares an empty class whose companion object holds no members.
 */
package app.di.home

class ListItemHolders {


    companion object {
    }



}
