/*
 * Shows the account menu as a list of six fixed entries, each pairing a label and an icon with a
 * navigation action, except the share entry, which has none. The list is rebuilt and submitted to
 * the adapter each time the view is created, and then a click handler built from this fragment is
 * attached. Sharing goes through the companion helper, which sends plain text naming the app
 * package.
 */
package az.reseptron.patient.ui.fragments.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import account.list.AccountAdapter
import account.list.AccountItemClickHandler
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.AccountItem

class AccountFragment : Fragment(R.layout.fragment_account) {

    /**
     * Created with the fragment rather than with the view, so the same adapter instance is
     * reattached whenever the view is recreated.
     */
    private val adapter = AccountAdapter()

    companion object {

        // Takes the fragment as a parameter because the companion has no instance; the fragment
        // supplies both the string resource and the activity launch.
        @JvmStatic
        fun shareApp(fragment: AccountFragment) {
            val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                putExtra(
                    Intent.EXTRA_TEXT,
                    fragment.getString(R.string.msg_share_app_with_others, "az.reseptron.patient")
                )
                type = "text/plain"
            }
            fragment.startActivity(sendIntent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val accountItemsRecyclerView = view.findViewById<RecyclerView>(R.id.accountItemsRecyclerView)
        // Lets the RecyclerView skip relaying out itself when the adapter contents change; the
        // list here holds a fixed six entries.
        accountItemsRecyclerView.setHasFixedSize(true)
        accountItemsRecyclerView.adapter = adapter

        adapter.submitList(
            listOf(
                AccountItem(
                    0,
                    getString(R.string.text_item_edit_profile),
                    R.drawable.ic_person,
                    ActionOnlyNavDirections(R.id.action_accountFragment_to_editProfileFragment),
                ),
                AccountItem(
                    1,
                    getString(R.string.text_item_order_history),
                    R.drawable.ic_order_history,
                    ActionOnlyNavDirections(R.id.action_accountFragment_to_orderHistoryFragment)
                ),
                AccountItem(2, getString(R.string.text_item_delivery_addresses), R.drawable.ic_gps, ActionOnlyNavDirections(R.id.action_accountFragment_to_deliveryAddressFragment)),
                AccountItem(3, getString(R.string.text_item_payment_methods), R.drawable.ic_payment_method, ActionOnlyNavDirections(R.id.action_accountFragment_to_paymentCardsFragment)),
                // Sharing has no navigation target; it is handled by the click handler
                AccountItem(4, getString(R.string.text_item_share_with_friend), R.drawable.ic_share),
                AccountItem(5, getString(R.string.text_item_settings), R.drawable.ic_settings, ActionOnlyNavDirections(R.id.action_accountFragment_to_settingsFragment)),
            )
        )

        adapter.onItemClick = AccountItemClickHandler(this)
    }
}
