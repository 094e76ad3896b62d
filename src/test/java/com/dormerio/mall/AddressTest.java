/*
 * Shipping-address tests built on MallTestBase, whose request helper reads what the backend
 * received. Every test signs in first. An address picked for an order is passed back to the
 * confirm screen and sent on in the price request. The add-address form gets its region from three
 * pickers run in a chain, each started from the intent the previous screen launched.
 */
package com.dormerio.mall;

import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.toast;
import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.backend.BackendStub;
import com.dormerio.app.help.RegionAreaActivity;
import com.dormerio.app.help.RegionCityActivity;
import com.dormerio.app.help.RegionProvinActivity;
import com.dormerio.app.mall.MallAddAddressActivity;
import com.dormerio.app.mall.MallAddressManageActivity;
import com.dormerio.app.mall.OrderConfirmActivity;
import com.dormerio.tools.widget.TitleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Shipping addresses: choosing one for an order, and adding one through the region pickers. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends MallTestBase {

	@Before
	public void signIn() {
		AppTestSupport.signIn();
	}

	@Test
	public void orderConfirmTakesTheAddressChosenFromTheList() {
		// setup runs the full create-start-resume cycle, so the confirm screen loads its default
		// address at once.
		OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class).setup().get();
		assertTrue(waitFor(() -> text(confirm, R.id.tv_name).equals("Li Wei")));
		click(confirm.findViewById(R.id.rl_address));
		MallAddressManageActivity manage = AppTestSupport.pick(confirm, MallAddressManageActivity.class);
		// In select mode a row tap finishes the list with RESULT_OK, as the following asserts
		// check.
		assertTrue(manage.getIntent().getBooleanExtra("select", false));
		ListView list = manage.findViewById(R.id.lv_address);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
		// Position 1 with id 1 picks the second address in the list.
		list.performItemClick(null, 1, 1);
		assertTrue(manage.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
		// Once the result is answered back, the confirm screen shows the second address and prices
		// the order again with its id, 8.
		AppTestSupport.answer(confirm, manage);
		assertEquals("Zhang Min", text(confirm, R.id.tv_name));
		assertEquals("Beijing Haidian Lab 5", text(confirm, R.id.tv_address));
		assertEquals("8", request("/Product/OrderPrice").params.get("ShippingAddrId"));
	}

	/**
	 * Checks that the expected picker was started, starts it from that same intent so its extras
	 * carry over, waits for two regions and taps the first. The picker is returned so the next
	 * call can read what it started.
	 */
	private static <T extends Activity> T pickFirst(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		T picker = AppTestSupport.start(type, next).get();
		ListView list = picker.findViewById(R.id.lv_region);
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
		list.performItemClick(null, 0, 0);
		return picker;
	}

	@Test
	public void newAddressNeedsANameAndTakesItsRegionFromThePickers() throws Exception {
		ActivityController<MallAddAddressActivity> controller = AppTestSupport.start(MallAddAddressActivity.class, new Intent());
		MallAddAddressActivity add = controller.get();
		TitleView title = add.findViewById(R.id.title);
		click(title.getBtnRight());
		// Save checks the name first and then the region. Phone and company are filled in before
		// the region check is reached.
		assertEquals("请输入您的姓名", toast());
		((EditText) add.findViewById(R.id.et_name)).setText("Wang Fang");
		((EditText) add.findViewById(R.id.et_phone)).setText("13900000000");
		((EditText) add.findViewById(R.id.et_company)).setText("Lab 3");
		click(title.getBtnRight());
		assertEquals("请选择所在地区", toast());

		click(add.findViewById(R.id.tv_region));
		RegionProvinActivity province = pickFirst(add, RegionProvinActivity.class);
		RegionCityActivity city = pickFirst(province, RegionCityActivity.class);
		RegionAreaActivity area = pickFirst(city, RegionAreaActivity.class);
		// deliver hands the area picker's result back to the form through its controller.
		AppTestSupport.deliver(controller, area);
		// The first entry at every level is the same name in the stub data, so the label joins
		// three copies with no separator.
		assertEquals("ShandongShandongShandong", text(add, R.id.tv_region));

		click(title.getBtnRight());
		BackendStub.Request sent = request("/Product/AddAddress");
		// The form must send the chosen province's id along with the name and phone that were
		// typed.
		assertEquals("370000", sent.params.get("ProvinceId"));
		assertEquals("Wang Fang", sent.params.get("ShippingName"));
		assertEquals("13900000000", sent.params.get("ShippingPhoneNum"));
		assertTrue(waitFor(add::isFinishing));
	}
}
