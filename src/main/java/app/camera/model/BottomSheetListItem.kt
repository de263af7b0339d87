/*
 * Pairs a displayable item with its checked state, unchecked by default.
 */
package app.camera.model

data class BottomSheetListItem (val item: DisplayableItem, val isChecked: Boolean = false)
