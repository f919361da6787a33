/*
 * Maps a member state code to one export-panel look and one export action, both by calling methods
 * on the given layout. The code is read once, in the constructor.
 */
package presenter;

import com.soldador.idphoto.main.ui.views.exportphoto.ExportPhotoLayout;

import member.MemberStateInfo;

/**
 * Decides the export panel by the member state: what it shows, and what the export button does.
 */
public class ExportPresenter {
    private final int stateCode;

    public ExportPresenter(MemberStateInfo info) {
        this.stateCode = info.getStateCode();
    }

    private boolean isMember() {
        // For example, -1, 5, 6, 8 and 9 count as members; 0 to 4 and 7 do not.
        return stateCode == -1 || stateCode == 5 || stateCode == 6 || stateCode >= 8;
    }

    public void attach(ExportPhotoLayout layout) {
        if (isMember()) {
            layout.showAlreadyVipUi();
            return;
        }
        switch (stateCode) {
            case 2:
                layout.showSingleBuyModeUi();
                break;
            case 3:
                layout.showSingleColorVipModeUi();
                break;
            case 4:
                layout.showMultiColorVipModeUi();
                break;
            case 7:
                layout.showMultiVipComparisonUi();
                break;
            // Codes 0 and 1 both get the free-mode panel here.
            default:
                layout.showFreeModeUi();
                break;
        }
    }

    /**
     * Free and members go straight to the download panel; the others pay first.
     */
    public void onExport(ExportPhotoLayout layout) {
        if (isMember() || stateCode == 1) {
            layout.hideLayout();
            return;
        }
        switch (stateCode) {
            case 4:
                layout.showPriceSelectDialog();
                break;
            case 7:
                layout.openMemberInterests();
                break;
            // Codes 0, 2 and 3 reach the pay dialog, so code 3 shows the single-color VIP panel
            // but pays through this dialog.
            default:
                layout.showPayDialog();
                break;
        }
    }
}
