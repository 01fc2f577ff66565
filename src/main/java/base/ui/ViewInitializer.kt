package base.ui

/**
 * What BaseActivity and BaseFragment ask of a screen: the layout inflated into the base layout's
 * ViewStub, then the set-up of its views.
 */
interface ViewInitializer {
    fun initBindLayout(): Int
    fun initView()
}
