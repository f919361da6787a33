/*
 * Starts the backend stub before each test and calls the app's repositories against it, reading
 * the decoded answers through a Result holder that the callback fills. Each test first clears the
 * signed-in user. The member-card call then either signs in by itself or runs as a user the test
 * sets. The stub is stopped after every test.
 */
package app.repository;

import static org.junit.Assert.assertEquals;

import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;
import com.soldador.idphoto.main.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.oaid.AppState;
import backend.BackendStub;
import testsupport.Backend;
import testsupport.Result;

/** The app's start-up calls through its own repositories get real answers from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {
    /**
     * Created in setUp and stopped in tearDown, so each test runs against its own started stub.
     */
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = Backend.start();
        // Clearing the user keeps a login from an earlier test out of this one, and the first
        // member-card test depends on starting signed out.
        AppState.setUser(null);
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void paymentConfigAndSpecificationGroups() throws Exception {
        Result<PaymentConfig> config = new Result<>();
        new ConfigRepository().getPaymentConfig(config);
        // await blocks until the callback has filled the Result, so the later reads of the same
        // fields need no second wait.
        assertEquals("990", config.await().data.getTotal_amount());
        assertEquals(7, config.data.getExportLayoutState());

        Result<List<SpecificationConfigGroup>> groups = new Result<>();
        new SpecificationRepository().getSpecificationConfigs(groups);
        assertEquals("一寸", groups.await().data.get(0).getList().get(0).getName());
        assertEquals("295*413", groups.data.get(0).getList().get(0).getPx());
    }

    @Test
    public void memberCardLogsInFirstAndAnswersNoMembership() throws Exception {
        Result<List<MemberInfo>> cards = new Result<>();
        new MemberCardRepository().getMemberCards(cards);
        // No user was set, so the repository logs in first; that is why the device id is the user
        // id afterwards.
        assertEquals(false, cards.await().data.get(0).isMember());
        assertEquals(Backend.DEVICE_ID, AppState.getUser().getUserid());
    }

    @Test
    public void memberCardOfAUserTheServerDoesNotKnowIsRefused() throws Exception {
        UserInfo stranger = new UserInfo();
        stranger.setAppid("YOUR_APP_ID");
        stranger.setUserid("nobody");
        // The stub does not know this user, so it answers with code 100 and its info text; these
        // land in code and info, not in data.
        AppState.setUser(stranger);
        Result<List<MemberInfo>> cards = new Result<>();
        new MemberCardRepository().getMemberCards(cards);
        assertEquals(Long.valueOf(100), cards.await().code);
        assertEquals("用户未登录", cards.info);
    }
}
