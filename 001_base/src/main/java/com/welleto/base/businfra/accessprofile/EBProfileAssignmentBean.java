/*
 * Container-managed entity bean that links a principal to a profile under a name, keyed by an
 * assignment ID from the SQ_ASSIGNMENTID sequence. getProfileAssignment packs the stored fields
 * into an OBAccessProfile. setProfileAssignment takes such an object back and refuses it with
 * ConcurrentUpdateException if its version differs from the stored one. Otherwise it copies
 * principal, profile and name and stamps a new version. The lifecycle callbacks only log.
 */
package com.welleto.base.businfra.accessprofile;

import com.welleto.base.techinfra.dbsupport.SequenceManager;
import com.welleto.base.techinfra.ejbsupport.ConcurrentUpdateException;
import com.welleto.base.techinfra.ejbsupport.IValueObject;
import com.welleto.base.techinfra.ejbsupport.VersionGenerator;
import com.welleto.base.techinfra.logger.DefaultLogger;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public abstract class EBProfileAssignmentBean implements EntityBean
		, IValueObject {
	// -defined abstract CMP methods
	public abstract String getProfileID();

	public abstract String getAssignmentID();

	public abstract String getPrincipalID();

	public abstract String getName();

	public abstract long getVersionTime();

	public abstract void setAssignmentID(String assignmentID);

	public abstract void setPrincipalID(String principalID);

	public abstract void setProfileID(String profileID);

	public abstract void setName(String name);

	public abstract void setVersionTime(long versionTime);

	// -business methods
	protected static final String SEQUENCE_NAME = "SQ_ASSIGNMENTID";

	public void setProfileAssignment(OBAccessProfile profile)
			throws AccessProfileException, ConcurrentUpdateException {
		// A caller holding version 100 after another write stored 105 is refused before any field
		// changes.
		long beanVer = profile.getVersionTime();
		long currentVer = this.getVersionTime();
		if (beanVer != currentVer) {
			throw new ConcurrentUpdateException("Version mismatch!");
		}

		// The assignment ID is the primary key and is never taken from the incoming object.
		this.setPrincipalID(profile.getPrincipalID());
		this.setProfileID(profile.getProfileID());
		this.setName(profile.getName());
		// The new version invalidates every other OBAccessProfile read before this write.
		this.setVersionTime(VersionGenerator.getVersionNumber());
	}

	public OBAccessProfile getProfileAssignment()
			throws AccessProfileException {
		String assignmentID = this.getAssignmentID();
		String profileID = this.getProfileID();
		String principalID = this.getPrincipalID();
		String name = this.getName();
		long version = this.getVersionTime();

		// The constructor order is assignment ID, name, profile ID, principal ID, version, which
		// differs from the ejbCreate parameter order of name, profile ID, principal ID.
		OBAccessProfile profile = new OBAccessProfile(assignmentID, name,
				profileID, principalID, version);

		return profile;
	}

	// -implementation of EntityBean interface methods
	protected EntityContext _context = null;

	public String ejbCreate(String name, String profileID, String principalID)
			throws CreateException {
		DefaultLogger.debug(this, "in ejbCreate...");
		String assignmentID = null;

		/*
		 * create new primary keys by fetching one from DB sequence
		 */
		try {
			// Any failure fetching the key becomes a CreateException carrying its text, so no bean
			// is created.
			SequenceManager seqMgr = new SequenceManager();
			assignmentID = seqMgr.getSeqNum(SEQUENCE_NAME);
		}
		catch (Exception e) {
			throw new CreateException("Unknown Exception Caught: "
					+ e.toString());
		}

		// All fields, including a fresh version, are set before the key is returned, so the first
		// update must carry that version.
		this.setAssignmentID(assignmentID);
		this.setProfileID(profileID);
		this.setPrincipalID(principalID);
		this.setName(name);
		this.setVersionTime(VersionGenerator.getVersionNumber());

		return assignmentID;
	}

	public void ejbPostCreate(String name, String profileID, String principalID) {
		DefaultLogger.debug(this, "in ejbPostCreate...");
	}

	public void ejbActivate() {
		DefaultLogger.debug(this, "in ejbActivate...");
	}

	public void ejbPassivate() {
		DefaultLogger.debug(this, "in ejbPassivate...");
	}

	public void ejbLoad() {
		DefaultLogger.debug(this, "in ejbLoad...");
	}

	public void ejbStore() {
		DefaultLogger.debug(this, "in ejbStore...");
	}

	public void ejbRemove() {
		DefaultLogger.debug(this, "in ejbRemove...");
	}

	public void setEntityContext(EntityContext ctx) {
		DefaultLogger.debug(this, "in setEntityContext...");
		_context = ctx;
	}

	public void unsetEntityContext() {
		DefaultLogger.debug(this, "in unsetEntityContext...");
		_context = null;
	}
}
