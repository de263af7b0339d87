package app.hilt.orderdetails;

import az.reseptron.patient.ui.fragments.orderdetailsinfo.OrderDetailsInfoViewModel;

import m.s.h0;
import m.s.j0;

public final class OrderDetailsInfoViewModelFactory implements m.p.a.b {
    @Override
    public j0 a(h0 handle) {
        // The view model takes no dependencies, so the handle is ignored.
        return new OrderDetailsInfoViewModel();
    }
}
