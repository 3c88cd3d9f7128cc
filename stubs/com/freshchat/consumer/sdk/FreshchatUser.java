// Stand-in for the Freshchat SDK's user (see Freshchat.java): the fields the app sets and reads.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    String firstName;
    String lastName;
    String email;
    String externalId;
    String restoreId;

    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getRestoreId() { return restoreId; }
}
