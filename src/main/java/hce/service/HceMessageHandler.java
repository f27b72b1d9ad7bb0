/*
 * Runs the binding flow on the manager's internal handler thread, sharing all state through the
 * owner's maps and counters. Message 2001 keeps the configured packages that are installed and
 * whose first signing certificate matches the configured fingerprint. It numbers them from 1 in
 * appInfoMapIndex, creates their holder and binding entries, and starts the first batch. Messages
 * 2002, 2003, 2005 and 2006 update one package's state and call verifyPackage. That call finishes
 * the package once both its callback and its service are in, and reports completion once every
 * package is done.
 */
package hce.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Map;

import app.plugin.download.ConfigUtils;

/**
 * Handles the messages of the HCE binding flow.
 */
public final class HceMessageHandler implements Handler.Callback {
	/** The manager this handler works for */
	public final HceServiceManager owner;

	public HceMessageHandler(HceServiceManager ex) {
		owner = ex;
	}

	@Override
	public final boolean handleMessage(Message msg) {

		ServiceBinding binding;

		// Reused across cases: in 2001 it means the package is installed, and in 2003 it is the
		// callback's success flag.
		boolean synScr;
		String packageString;
		switch (msg.what) {
		case 2001:
			// Register installed packages whose signing certificate matches the configuration
			for (Map.Entry<String, AppInfo> iterator : owner.appInfoMap
					.entrySet()) {

				AppInfo tagName = iterator.getValue();
				// Skip configurations marked "D"
				if (!tagName.status.equals("D")) {
					String pkgName = tagName.packageName;
					String resultObject = tagName.pubKey;

					Context context = owner.context;
					SimpleDateFormat format = ConfigUtils.dateFormat;
					if (!TextUtils.isEmpty(pkgName)) {
						// Asking for package info with no flags serves only as an installed check,
						// because a missing package throws NameNotFoundException.
						try {
							context.getPackageManager().getPackageInfo(pkgName, 0);
							synScr = true;
						} catch (PackageManager.NameNotFoundException | RuntimeException e) {
							synScr = false;
						}
					} else {
						synScr = false;
					}
					if (synScr) {
						PackageManager packageManager = owner.context.getPackageManager();
						String fingerprint = null;
						PackageInfo packageInfo;
						try {
							// With GET_SIGNATURES the signatures array is filled in, and only its
							// first entry, the first signer, is compared.
							packageInfo = packageManager.getPackageInfo(pkgName,
									PackageManager.GET_SIGNATURES);
						} catch (PackageManager.NameNotFoundException e) {
							e.printStackTrace();
							packageInfo = null;
						}
						byte[] certBytes = packageInfo.signatures[0].toByteArray();
						ByteArrayInputStream stream = new ByteArrayInputStream(certBytes);
						CertificateFactory factory;
						try {
							// The raw signature bytes are parsed as a DER-encoded X.509
							// certificate.
							factory = CertificateFactory.getInstance("X509");
						} catch (CertificateException e) {
							e.printStackTrace();
							factory = null;
						}
						X509Certificate certificate;
						try {
							certificate = (X509Certificate) factory.generateCertificate(stream);
						} catch (CertificateException e) {
							e.printStackTrace();
							certificate = null;
						}
						try {
							// The fingerprint is the SHA1 digest of the encoded certificate.
							// Colons are stripped and case is ignored before comparing, so "AB:CD"
							// matches a pubKey of "abcd".
							fingerprint = ConfigUtils.toHexColon(MessageDigest.getInstance("SHA1")
									.digest(certificate.getEncoded()));
						} catch (NoSuchAlgorithmException e) {
							e.printStackTrace();
						} catch (CertificateEncodingException e) {
							e.printStackTrace();
						}
						if (resultObject.equalsIgnoreCase(fingerprint.replaceAll(":", ""))) {

							// The pre-increment gives the first match index 1, which matches
							// beginIndex's start value. endIndex ends as the number of matches, so
							// it stays 0 when none matched.
							owner.appInfoMapIndex.put(++owner.endIndex, tagName);

							ServiceHolder holder = new ServiceHolder(pkgName);
							owner.holderMap.put(pkgName, holder);

							binding = new ServiceBinding(pkgName);
							owner.bindingMap.put(pkgName, binding);
						}
					}
				}
			}

			// Runs even with no matches, so loadNextBatch can send the caller its completion
			// message.
			owner.loadNextBatch();
			break;

		case 2002:
			packageString = (String) msg.obj;
			HceServiceManager.verifyPackage(owner, packageString);
			break;

		case 2003:
			// Result of the bind callback
			Bundle hcbData = (Bundle) msg.obj;
			if (hcbData != null) {
				packageString = hcbData.getString("pkgName");
				synScr = hcbData.getBoolean("success");

				String result = hcbData
						.getString("result");
				hcbData.getString("reserved");

				// A callback for a package not registered in 2001 still gets a binding, so it is
				// recorded rather than dropped.
				binding = owner.bindingMap.get(packageString);
				if (binding == null) {
					binding = new ServiceBinding(packageString);
				}
				// Only a successful callback stores its result, which verifyPackage later uses as
				// the decryption key. After a failure the key stays null, so no cards are read,
				// but the package can still complete.
				if (synScr) {
					binding.pkgName = result;
				}

				// Set whatever the outcome, because verifyPackage requires this flag before it
				// will finish the package.
				binding.installed = true;

				owner.bindingMap.put(packageString, binding);
				HceServiceManager.verifyPackage(owner, packageString);
			}
			break;

		// Both messages mark the package processed whatever its callback state, so it counts as
		// done in the completion check. verifyPackage removes a queued 2006 for the package when
		// it finishes the normal way.
		case 2005:
		case 2006:
			packageString = (String) msg.obj;

			ServiceBinding hcx = owner.bindingMap.get(packageString);
			ServiceHolder hcp2 = owner.holderMap
					.get(packageString);

			hcx.success = true;
			owner.bindingMap.put(packageString, hcx);
			owner.holderMap.put(packageString, hcp2);
			HceServiceManager.verifyPackage(owner, packageString);
			break;

		default:
			break;
		}
		return false;
	}
}
