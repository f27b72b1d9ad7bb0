/*
 * Carries one message: header strings, numeric codes and a Semantic payload. obtain presets a
 * request header, callers fill in the rest through chained setters, and toString prints every
 * field.
 */
package com.dravavio.qiwu.thirdsystem.hase;

public class HsaeMessage {
    private String category;
    private String focus;
    private String messageType;
    private String needResponse;
    private String operation;
    private String operationApp;
    /**
     * Defaults to 0; obtain does not preset it.
     */
    private int requestCode;
    private Semantic semantic;
    private String speechDirection;
    private String version;
    /**
     * Both codes start at 0 and have void setters, unlike the other fields, so they cannot be set
     * inside a setter chain.
     */
    private int statusCode = 0;
    private int protocolId = 0;
    /**
     * Returns a new message marked as a REQUEST from speech, version v1.0, expecting a response;
     * category, focus, operation, semantic and speechDirection stay null, and the codes stay 0.
     */
    public static HsaeMessage obtain(){
        HsaeMessage msg = new HsaeMessage();
        msg.setMessageType("REQUEST");
        msg.setVersion("v1.0");
        msg.setOperationApp("speech");
        msg.setNeedResponse("YES");
        return msg;
    }

    public String getCategory() {
        return category;
    }

    public String getFocus() {
        return focus;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getNeedResponse() {
        return needResponse;
    }

    public String getOperation() {
        return operation;
    }

    public String getOperationApp() {
        return operationApp;
    }

    /**
     * Setters return this, so a message can be built in one chain, e.g.
     * obtain().setFocus(f).setOperation(o).
     */
    public HsaeMessage setCategory(String category) {
        this.category = category;
        return this;
    }

    public HsaeMessage setFocus(String focus) {
        this.focus = focus;
        return this;
    }

    public HsaeMessage setMessageType(String messageType) {
        this.messageType = messageType;
        return this;
    }

    public HsaeMessage setNeedResponse(String needResponse) {
        this.needResponse = needResponse;
        return this;
    }

    public HsaeMessage setOperation(String operation) {
        this.operation = operation;
        return this;
    }

    public HsaeMessage setOperationApp(String operationApp) {
        this.operationApp = operationApp;
        return this;
    }

    public HsaeMessage setVersion(String version) {
        this.version = version;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public HsaeMessage setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public HsaeMessage setSemantic(Semantic semantic) {
        this.semantic = semantic;
        return this;
    }

    public Semantic getSemantic() {
        return semantic;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public HsaeMessage setSpeechDirection(String speechDirection) {
        this.speechDirection = speechDirection;
        return this;
    }

    public String getSpeechDirection() {
        return speechDirection;
    }

    public int getProtocolId() {
        return protocolId;
    }

    public String getVersion() {
        return version;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setProtocolId(int protocolId) {
        this.protocolId = protocolId;
    }

    /**
     * Lists all twelve fields; semantic is appended through Semantic's toString, which is not
     * overridden, so it prints in the default Object form.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HsaeMessage{");
        sb.append("messageType='").append(messageType).append('\'');
        sb.append(", focus='").append(focus).append('\'');
        sb.append(", needResponse='").append(needResponse).append('\'');
        sb.append(", requestCode=").append(requestCode);
        sb.append(", semantic=").append(semantic);
        sb.append(", version='").append(version).append('\'');
        sb.append(", operationApp='").append(operationApp)
                .append('\'');
        sb.append(", category='").append(category).append('\'');
        sb.append(", operation='").append(operation).append('\'');
        sb.append(", statusCode=").append(statusCode);
        sb.append(", protocolId=").append(protocolId);
        sb.append(", speechDirection='").append(speechDirection)
                .append('\'');
        sb.append('}');
        return sb.toString();
    }
}
