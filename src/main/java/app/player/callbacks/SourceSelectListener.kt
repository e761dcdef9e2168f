/*
 * Callback that receives the index of a chosen play source.
 */
package app.player.callbacks

interface SourceSelectListener {
    /**
     * 当源被选中
     */
    fun onSourceSelected(selectedIndex: Int)
}
