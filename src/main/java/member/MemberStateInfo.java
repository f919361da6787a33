package member;

/**
 * The export panel's state: the member's card type, or else the payment config's mode.
 */
public class MemberStateInfo {
    private final int stateCode;
    private final String stateName;

    public MemberStateInfo(int stateCode, String stateName) {
        this.stateCode = stateCode;
        this.stateName = stateName;
    }

    public int getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }
}
