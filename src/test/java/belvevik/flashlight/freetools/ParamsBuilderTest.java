/*
 * Checks the reward API's answer envelope against the test server. A product list answer carries
 * check, key and result, which ParamsBuilder.deconstruct turns back into JSON for Gson. Changing
 * any one of the three fields must make deconstruct return null instead of data, and so must
 * pairing one answer's check with another answer's key and result.
 */
package belvevik.flashlight.freetools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.reward.dao.ExchangeRate;
import com.android.reward.net.ApiClient;
import com.android.reward.net.BaseResponseModel;
import com.android.reward.util.ParamsBuilder;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.HashMap;

/** The request and response protocol: what the server opens, and which answers the app opens. */
public class ParamsBuilderTest extends RewardSteps {
    private static BaseResponseModel<String> products() throws Exception {
        return post(ApiClient.getInstance().getDefaultApi()::getCashProductList, new HashMap<>());
    }

    private static String flip(String base64, int at) {
        // Replaces one character, 'A' with 'B' and anything else with 'A', so the string always
        // changes at that index and stays within the base64 alphabet; "QUJD" at 0 becomes "AUJD".
        char c = base64.charAt(at);
        return base64.substring(0, at) + (c == 'A' ? 'B' : 'A') + base64.substring(at + 1);
    }

    @Test
    public void serverOpensRequestsAndOnlyUntamperedAnswersOpen() throws Exception {
        // A second answer supplies a check that is valid on its own but belongs to other key and
        // result values.
        BaseResponseModel<String> answer = products(), other = products();
        assertEquals(0, answer.getError_code());
        ExchangeRate[] rates = new Gson().fromJson(
                ParamsBuilder.deconstruct(answer.getCheck(), answer.getKey(), answer.getResult()), ExchangeRate[].class);
        // The server's list has six rates, the first worth 10000 gold.
        assertEquals(6, rates.length);
        assertEquals(10000, rates[0].getGoldNum());

        String check = answer.getCheck(), key = answer.getKey(), result = answer.getResult();
        assertNull(ParamsBuilder.deconstruct(check, key, flip(result, 10)));
        assertNull(ParamsBuilder.deconstruct(other.getCheck(), key, result));
        assertNull(ParamsBuilder.deconstruct(check, flip(key, 10), result));
        // Empty fields give null too.
        assertNull(ParamsBuilder.deconstruct("", "", ""));
    }
}
