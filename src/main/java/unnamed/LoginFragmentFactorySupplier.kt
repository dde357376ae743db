/*
 * Returns the default ViewModel provider factory of the captured login fragment, the same for case
 * 0 and case 1; other indexes throw NullPointerException.
 */
package unnamed

import com.welvania.iptv.ui.view.login.LoginFragment

class LoginFragmentFactorySupplier(val caseIndex: Int, val captured: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (caseIndex) {
            0 -> (captured as LoginFragment).getDefaultViewModelProviderFactory()
            1 -> (captured as LoginFragment).getDefaultViewModelProviderFactory()
            else -> throw NullPointerException()
        }
    }
}
