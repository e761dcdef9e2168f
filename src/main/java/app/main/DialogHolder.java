package app.main;

public final class DialogHolder {

    public final AppUpdateDialog dialog;
    public DialogHolder(AppUpdateDialog dialog) {
        this.dialog = dialog;
    }
}
