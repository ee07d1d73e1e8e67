/*
 * Calls the service directly with execute, which blocks until the reply comes, so no screen and no
 * waiting is needed. Each test starts from a newly registered user.
 */
package com.obmelin.hhigh.schoolls;

import static org.junit.Assert.assertEquals;

import com.obmelin.hhigh.schoolls.InterfacesPkg.Appservice;
import com.obmelin.hhigh.schoolls.ModelPkg.ArrayWithdrawalH;
import com.obmelin.hhigh.schoolls.ModelPkg.UserBalance;

import org.junit.Test;

import java.util.List;

/** The backend calls that no screen makes. */
public class BackendCallsTest extends StandInTest {

    @Test
    public void addUserOnceOnly() throws Exception {
        String uid = register("Asha", "", "9000000001").getUnique_id();
        Appservice api = Appcontroller.getInstance().getApi();
        assertEquals("true", api.getDataAddUser(uid).execute().body().getFlag());
        // The second call with the same id gives "false", so adding is allowed only once per user.
        assertEquals("false", api.getDataAddUser(uid).execute().body().getFlag());
    }

    @Test
    public void niceWorkCreditsTheBalanceThatWithdrawalsSpend() throws Exception {
        String uid = register("Asha", "", "9000000001").getUnique_id();
        Appservice api = Appcontroller.getInstance().getApi();
        assertEquals("true", api.getDataNiceWork(uid).execute().body().getFlag());
        UserBalance balance = api.getDataUserBalance(uid).execute().body();
        // One nice-work credit adds 5 to both the earnings and the main balance.
        assertEquals("5", balance.getEarning());
        assertEquals("5", balance.getMain_balance());

        // 6 is more than the balance of 5, so it is refused and leaves no history entry; 3 then
        // goes through.
        assertEquals("false", api.getWithdrawal(uid, "Paytm", "9000000001", "6").execute().body().getFlag());
        assertEquals("true", api.getWithdrawal(uid, "Paytm", "9000000001", "3").execute().body().getFlag());
        List<ArrayWithdrawalH> history = api.getWithdrawalHistory(uid).execute().body().getGetWithdrawalHistory();
        assertEquals(1, history.size());
        assertEquals("Paytm", history.get(0).getWallet_name());
        assertEquals("9000000001", history.get(0).getMobile_no());
        assertEquals("3", history.get(0).getAmount());
        // 5 credited minus 3 withdrawn leaves 2.
        assertEquals("2", api.getDataUserBalance(uid).execute().body().getMain_balance());
    }
}
