/*
 * Looks up a member user's mobile number or email by user ID.
 */
package cn.velmenix.mserver.module.system.service.member;

public interface MemberService {
    String getMemberUserMobile(Long id);

    String getMemberUserEmail(Long id);
}
