/*
 * Declares the injection entry points for six fragment types, one overload each. ActivityComponent
 * implements it, and ActivityComponentBuilder.build() returns a component as this type.
 */
package com.zenmefen.witpark.di.component;

import com.zenmefen.witpark.ui.activity.invoice.CompanyInvoiceFragment;
import com.zenmefen.witpark.ui.activity.invoice.PersonInvoiceFragment;
import com.zenmefen.witpark.ui.fragment.FirstPageFragment;
import com.zenmefen.witpark.ui.fragment.ParkingFinishFragment;
import com.zenmefen.witpark.ui.fragment.ParkingFragment;
import com.zenmefen.witpark.ui.fragment.UpdatePasswordFragment;

public interface ActivityInjector2 {

    void inject(CompanyInvoiceFragment fragment);

    void inject(PersonInvoiceFragment fragment);


    void inject(FirstPageFragment fragment);

    void inject(ParkingFinishFragment fragment);

    void inject(ParkingFragment fragment);

    void inject(UpdatePasswordFragment fragment);
}
