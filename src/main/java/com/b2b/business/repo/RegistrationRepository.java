/*
 * Spring Data repository for registration records keyed by a String user id, used for duplicate
 * checks and saving.
 */
package com.b2b.business.repo;

import com.b2b.business.model.RegistrationModel;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RegistrationRepository extends JpaRepository<RegistrationModel, String> {

}
