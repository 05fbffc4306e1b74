package tip

/** Whether a schedule home prompt may still be shown: each one at most once while the app runs. */
object TipState {
    private val shown = HashSet<HomeTip>()

    @JvmStatic
    fun shouldShow(tip: HomeTip): Boolean = shown.add(tip)
}
