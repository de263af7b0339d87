/*
 * Abstract binding that holds the icon, root and title views of an account row, plus the
 * AccountItem they show. AccountItemBindingImpl fills these fields through the constructor and
 * reads mAccountItem when it refreshes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.AccountItem;

public abstract class AccountItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public AccountItem mAccountItem;

    public AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView iconImage, ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
